// Stand-in for Firebase (see com.google.firebase.FirebaseOptions): an instance id with its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();
    String getToken();
}
