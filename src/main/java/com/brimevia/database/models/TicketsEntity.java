/*
 * Mutable record extending BaseEntity for one ticket entry: glId, ticket id, data and detail
 * strings, plus its position as pageNumber out of totalPages.
 */
package com.brimevia.database.models;

public class TicketsEntity extends BaseEntity {
    private String glId;
    /**
     * Both page values are primitive longs that start at 0; nothing here keeps pageNumber within
     * totalPages or checks that either is positive.
     */
    private long pageNumber;
    /**
     * ticketData and ticketDetail are separate strings, and neither is parsed here.
     */
    private String ticketData;
    private String ticketDetail;
    private String ticketId;
    private long totalPages;

    public String getGlId() {
        return this.glId;
    }

    public long getPageNumber() {
        return this.pageNumber;
    }

    public String getTicketData() {
        return this.ticketData;
    }

    public String getTicketDetail() {
        return this.ticketDetail;
    }

    public String getTicketId() {
        return this.ticketId;
    }

    public long getTotalPages() {
        return this.totalPages;
    }

    public void setGlId(String glId) {
        this.glId = glId;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTicketData(String ticketData) {
        this.ticketData = ticketData;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }
}
