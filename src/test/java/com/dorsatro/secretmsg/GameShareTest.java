package com.dorsatro.secretmsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.dorsatro.gameengine.AppTestBase;
import com.dorsatro.gameengine.CommonFunction;
import com.dorsatro.gameengine.FileProvider;
import com.dorsatro.gameengine.ShadowCommonFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GameShareTest extends AppTestBase {
    /**
     * Must match the provider authority declared for this app. Shared image URIs are checked
     * against it.
     */
    private static final String AUTHORITY = "com.dorsatro.secretmsg.gameshare.fileprovider";

    /**
     * Registers an app with an ACTION_SEND filter for any type, so that share and mail lookups can
     * resolve it.
     */
    private void install(String packageName, String className) {
        ComponentName component = new ComponentName(packageName, className);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component,
                IntentFilter.create(Intent.ACTION_SEND, "*/*"));
    }

    private File image(String name) throws IOException {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private Intent shareTarget(IntentForResult started) {
        // showGameShare starts a chooser for result with this request code. The chooser carries
        // the real target in EXTRA_INTENT.
        assertEquals(13579, started.requestCode);
        return started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSheetOffersComposersTheTextAndProviderImageOrFallsBackToText() throws IOException {
        CommonFunction cf = CommonFunction.getInstance();
        install("com.twitter.android", "com.twitter.composer.ComposerActivity");
        install("com.example.notes", "com.example.notes.NoteActivity");
        String path = image("shot.png").getPath();
        cf.setGameShareInfo("Score 10", "Play", "https://example.com", path);
        // Before initGameShare, showGameShare starts nothing.
        cf.showGameShare();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        cf.initGameShare();
        cf.setGameShareInfo("Score 10", "Play", "https://example.com", path);
        cf.showGameShare();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent target = shareTarget(started);
        // Only the composer is offered.
        assertEquals(0, started.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
        assertEquals("com.twitter.composer.ComposerActivity", target.getComponent().getClassName());
        // The text is the first three fields joined by newlines. The fourth field is the image
        // path.
        assertEquals("Score 10\nPlay\nhttps://example.com", target.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/*", target.getType());
        Uri uri = target.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, uri.getAuthority());
        // The target reads the image through the app's provider, which adds a "_data" column. (The
        // provider keeps the first data dir it saw, so only this test shares an image.)
        Robolectric.buildContentProvider(FileProvider.class).create(activity.getPackageManager()
                .resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA));
        try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
            assertArrayEquals(new String[]{"_display_name", "_size", "_data"}, c.getColumnNames());
            assertTrue(c.moveToFirst());
            // A size of 3 matches the three bytes written by image().
            assertEquals("shot.png 3", c.getString(0) + " " + c.getLong(1));
        }

        // A path that doesn't exist falls back to a text share with no stream.
        cf.setGameShareInfo("Score 10", "Play", "https://example.com", path + ".gone");
        cf.showGameShare();
        target = shareTarget(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("text/plain", target.getType());
        assertFalse(target.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareResultReachesGameAndHoldsSessionUntilThen() {
        CommonFunction cf = CommonFunction.getInstance();
        install("com.twitter.android", "com.twitter.composer.ComposerActivity");
        cf.setCommonCallback(true);
        cf.setAppSession(true);
        cf.initGameShare();
        cf.showGameShare();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // While the chooser is open, stopping keeps the session. After the result comes back, the
        // next stop ends it.
        controller.pause().stop();
        assertTrue(cf.getAppSession());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        controller.restart().stop();
        assertFalse(cf.getAppSession());

        cf.showGameShare();
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A result with data reports "GameShare 1", and the same result with null data reports
        // "GameShare 0".
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("[onCommonCallback GameShare 1, onCommonCallback GameShare 0]",
                ShadowCommonFunction.calls.toString());
    }

    @Test
    public void mailOpensMailComposerOrElseStorePage() {
        CommonFunction cf = CommonFunction.getInstance();
        // Before init, mail starts nothing. After init, without the mail app, it opens that
        // package's store page. With the app installed, it starts a compose intent filled with
        // address, subject and body.
        cf.showGameShareMail("a@example.com", "Hi", "Body");
        assertNull(shadowOf(activity).getNextStartedActivity());

        cf.initGameShare();
        cf.showGameShareMail("a@example.com", "Hi", "Body");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.google.android.gm", store.getDataString());

        install("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        cf.showGameShareMail("a@example.com", "Hi", "Body");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
        assertArrayEquals(new String[]{"a@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
