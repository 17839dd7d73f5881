/*
 * Three read-only getters; whether a path or URL may be null is left to each implementing class.
 */
package com.brimevia.model;

/**
 * A document image the meeting screens list: its name, local file path and URL. Written from the
 * classes that implement it (DocsImageModel, MeetingLocationImage).
 */
public interface DocsItem {
    String getDocsName();

    String getDocsFilePath();

    String getUrl();
}
