/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

class EMResult<TList> {
    private TList data;

    EMResult() {
    }

    public TList getData() {
        return data;
    }

    public void setData(TList data) {
        this.data = data;
    }
}
