/*
 * Stand-in for Firebase's FirebaseInstanceId: c() is the instance, a() deletes the instance id,
 * counted in deletions.
 */
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    public int deletions;

    public static FirebaseInstanceId c() {
        return instance;
    }

    public synchronized void a() throws IOException {
        deletions++;
    }
}
