// Stand-in for Firebase (not run here: the served Firebase artifacts don't resolve as a set and need Google Play
// services): the options this app builds for its named Firebase apps.
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId;
    private final String apiKey;
    private final String projectId;
    private final String storageBucket;

    private FirebaseOptions(Builder builder) {
        applicationId = builder.applicationId;
        apiKey = builder.apiKey;
        projectId = builder.projectId;
        storageBucket = builder.storageBucket;
    }

    public String getApplicationId() { return applicationId; }
    public String getApiKey() { return apiKey; }
    public String getProjectId() { return projectId; }
    public String getStorageBucket() { return storageBucket; }

    public static final class Builder {
        private String applicationId;
        private String apiKey;
        private String projectId;
        private String storageBucket;

        public Builder setApplicationId(String value) { applicationId = value; return this; }
        public Builder setApiKey(String value) { apiKey = value; return this; }
        public Builder setProjectId(String value) { projectId = value; return this; }
        public Builder setStorageBucket(String value) { storageBucket = value; return this; }
        public FirebaseOptions build() { return new FirebaseOptions(this); }
    }
}
