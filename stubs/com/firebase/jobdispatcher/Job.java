/*
 * Stand-in for firebase-jobdispatcher's Job and its builder: a(Class) is the service, a(String)
 * the tag, g() builds.
 */
package com.firebase.jobdispatcher;

public class Job implements JobParameters {
    final Class<? extends JobService> service;
    private final String tag;

    Job(Class<? extends JobService> service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;

        public Builder a(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder a(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * A null tag or service passes here; the real builder throws.
         */
        public Job g() {
            return new Job(service, tag);
        }
    }
}
