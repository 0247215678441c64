package com.quavetro.subject.bean;

/**
 * The classroom's token, as innerHadSubjectLogin answers it.
 */
public class SubjectTokenBean {
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
