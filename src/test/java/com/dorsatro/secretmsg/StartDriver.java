package com.dorsatro.secretmsg;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dorsatro.gameengine.AppTestBase;
import com.dorsatro.gameengine.CommonFunction;
import com.dorsatro.gameengine.ShadowCommonFunction;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: SmartApplication, then AppActivity through create, start and resume (AppTestBase),
 * then a short driver playing the game's part. It turns the callbacks on, calls a few
 * CommonFunction jobs and prints what comes back through the natives. Not part of the test run:
 * README names the command.
 */
public class StartDriver extends AppTestBase {
    /**
     * Each job is followed by idle(), so its result is read only after the work it queued has had
     * a chance to run.
     */
    @Test
    public void start() {
        CommonFunction game = CommonFunction.getInstance();
        System.out.println("started " + activity.getClass().getSimpleName() + " of "
                + game.getPackageName() + " " + game.getPackageVersion()
                + ", trial release: " + game.isTrialRelease());
        // The three callbacks are turned on before any job starts, so every result below has a
        // path back to the game.
        game.setVideoCallback(true);
        game.setInterstitialCallback(true);
        game.setCommonCallback(true);

        game.initAdmob("admob-app");
        game.createAdmobVideo("rewarded-unit");
        idle();
        System.out.println("AdMob video ready: " + game.isAdmobVideoReady());
        game.showAdmobVideo();
        idle();

        // The dialog can only be found after idle() and its Yes button then clicked.
        game.showYNDialog("Title", "Play again?", "Yes", "No");
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The calls are listed in the order the natives received them.
        for (String call : ShadowCommonFunction.calls) {
            System.out.println("game received: " + call);
        }
    }
}
