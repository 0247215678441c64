/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

public class EMMucSharedFile {
    private String fileId;
    private String fileName;
    private String fileOwner;
    private long fileUpdateTime;
    private long fileSize;

    public EMMucSharedFile() {
    }

    EMMucSharedFile(String fileId, String fileName, String fileOwner, long fileUpdateTime, long fileSize) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileOwner = fileOwner;
        this.fileUpdateTime = fileUpdateTime;
        this.fileSize = fileSize;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileOwner() {
        return fileOwner;
    }

    public long getFileUpdateTime() {
        return fileUpdateTime;
    }

    public long getFileSize() {
        return fileSize;
    }

    @Override
    public int hashCode() {
        return fileId == null ? 0 : fileId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EMMucSharedFile && String.valueOf(fileId).equals(((EMMucSharedFile) obj).fileId);
    }
}
