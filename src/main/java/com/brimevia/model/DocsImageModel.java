/*
 * Describes one document image by name, file path and URL. It is serializable and exposed through
 * the DocsItem interface, and the URL stays an empty string when the two-argument constructor is
 * used.
 */
package com.brimevia.model;


import java.io.Serializable;

public class DocsImageModel implements Serializable, DocsItem {

    public String docsName;
    public String docsFilePath;
    public String url = "";

    public DocsImageModel(String docsName, String docsFilePath) {
        this.docsName = docsName;
        this.docsFilePath = docsFilePath;
    }

    public DocsImageModel(String docsName, String docsFilePath, String url) {
        this.docsName = docsName;
        this.docsFilePath = docsFilePath;
        this.url = url;
    }

    @Override
    public String getDocsFilePath() {
        return docsFilePath;
    }

    @Override
    public String getDocsName() {
        return docsName;
    }

    /**
     * Returns the file path, the same value as getDocsFilePath, not the image data itself.
     */
    public String getImageData() {
        return docsFilePath;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setDocsFilePath(String docsFilePath) {
        this.docsFilePath = docsFilePath;
    }

    public void setDocsName(String docsName) {
        this.docsName = docsName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
