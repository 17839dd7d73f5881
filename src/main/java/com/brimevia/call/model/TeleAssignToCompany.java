/*
 * Holds four strings that Gson reads from the uppercase keys TELEASSIGNEDTO, ASSIGNEDTO,
 * TELEASSIGNEDTONAME and ASSIGNEDTONAME. The getters and setters pass each value through
 * unchanged, and a missing key leaves its field null.
 */
package com.brimevia.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeleAssignToCompany implements Serializable {
    /**
     * Each field lowercases only the first letter of its key while the accessors repeat the key,
     * as with tELEASSIGNEDTO behind getTELEASSIGNEDTO; Gson binds by the annotation, so the field
     * spelling does not affect parsing.
     */
    @SerializedName("TELEASSIGNEDTO")
    private String tELEASSIGNEDTO;
    @SerializedName("ASSIGNEDTO")
    private String aSSIGNEDTO;
    /**
     * The NAME keys are separate strings: setting TELEASSIGNEDTONAME never changes TELEASSIGNEDTO.
     */
    @SerializedName("TELEASSIGNEDTONAME")
    private String tELEASSIGNEDTONAME;
    @SerializedName("ASSIGNEDTONAME")
    private String aSSIGNEDTONAME;

    /**
     * Get tELEASSIGNEDTO
     *
     * @return tELEASSIGNEDTO
     */
    public String getTELEASSIGNEDTO() {
        return tELEASSIGNEDTO;
    }

    /**
     * Set tELEASSIGNEDTO
     *
     * @param tELEASSIGNEDTO
     */
    public void setTELEASSIGNEDTO(String tELEASSIGNEDTO) {
        // Setters accept null and store values without trimming or checking them.
        this.tELEASSIGNEDTO = tELEASSIGNEDTO;
    }

    /**
     * Get aSSIGNEDTO
     *
     * @return aSSIGNEDTO
     */
    public String getASSIGNEDTO() {
        return aSSIGNEDTO;
    }

    /**
     * Set aSSIGNEDTO
     *
     * @param aSSIGNEDTO
     */
    public void setASSIGNEDTO(String aSSIGNEDTO) {
        this.aSSIGNEDTO = aSSIGNEDTO;
    }

    /**
     * Get tELEASSIGNEDTONAME
     *
     * @return tELEASSIGNEDTONAME
     */
    public String getTELEASSIGNEDTONAME() {
        return tELEASSIGNEDTONAME;
    }

    /**
     * Set tELEASSIGNEDTONAME
     *
     * @param tELEASSIGNEDTONAME
     */
    public void setTELEASSIGNEDTONAME(String tELEASSIGNEDTONAME) {
        this.tELEASSIGNEDTONAME = tELEASSIGNEDTONAME;
    }

    /**
     * Get aSSIGNEDTONAME
     *
     * @return aSSIGNEDTONAME
     */
    public String getASSIGNEDTONAME() {
        return aSSIGNEDTONAME;
    }

    /**
     * Set aSSIGNEDTONAME
     *
     * @param aSSIGNEDTONAME
     */
    public void setASSIGNEDTONAME(String aSSIGNEDTONAME) {
        this.aSSIGNEDTONAME = aSSIGNEDTONAME;
    }

}
