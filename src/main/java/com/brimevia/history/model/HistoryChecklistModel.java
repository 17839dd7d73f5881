/*
 * Carries one checklist history record read from JSON: an id and a date, then 29 numbered slots.
 * Each slot has a key id (chklist_key_idN), a label (chklist_key_nameN, stored in a field with its
 * own descriptive name) and a raw value (trans_valueN). Plain getters return these raw strings
 * unchanged. The getTrans_flagvalue getters turn selected raw values into display text, using yes,
 * no, na and not-available strings. Those four strings are fetched from string resources by field
 * initializers, so every construction calls MERPApplication.getInstance() and depends on that
 * instance being available.
 */
package com.brimevia.history.model;

import android.text.TextUtils;

import com.brimenex.brimevia.R;
import com.brimevia.application.MERPApplication;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryChecklistModel {


    /**
     * Here and in most fields below, the JSON key and the Java field name differ. Gson matches on
     * the SerializedName value, so renaming a field keeps it filled, but editing an annotation
     * string changes which JSON key feeds it.
     */
    @SerializedName("chklist_hist_id")
    private String hist_id;

    @SerializedName("histdate")
    private String history_date;

    /**
     * Slot 1's key id is held in a field spelled checklist_key_id1, while slots 2 to 29 use the
     * chklist_ prefix. Only the Java names differ; each field still reads its own chklist_key_idN
     * key.
     */
    @SerializedName("chklist_key_id1")
    private String checklist_key_id1;

    @SerializedName("chklist_key_id2")
    private String chklist_key_id2;

    @SerializedName("chklist_key_id3")
    private String chklist_key_id3;

    @SerializedName("chklist_key_id4")
    private String chklist_key_id4;

    @SerializedName("chklist_key_id5")
    private String chklist_key_id5;

    @SerializedName("chklist_key_id6")
    private String chklist_key_id6;

    @SerializedName("chklist_key_id7")
    private String chklist_key_id7;

    @SerializedName("chklist_key_id8")
    private String chklist_key_id8;

    @SerializedName("chklist_key_id9")
    private String chklist_key_id9;

    @SerializedName("chklist_key_id10")
    private String chklist_key_id10;

    @SerializedName("chklist_key_id11")
    private String chklist_key_id11;

    @SerializedName("chklist_key_id12")
    private String chklist_key_id12;

    @SerializedName("chklist_key_id13")
    private String chklist_key_id13;

    @SerializedName("chklist_key_id14")
    private String chklist_key_id14;

    @SerializedName("chklist_key_id15")
    private String chklist_key_id15;

    @SerializedName("chklist_key_id16")
    private String chklist_key_id16;

    @SerializedName("chklist_key_id17")
    private String chklist_key_id17;

    @SerializedName("chklist_key_id18")
    private String chklist_key_id18;

    @SerializedName("chklist_key_id19")
    private String chklist_key_id19;

    @SerializedName("chklist_key_id20")
    private String chklist_key_id20;

    @SerializedName("chklist_key_id21")
    private String chklist_key_id21;

    @SerializedName("chklist_key_id22")
    private String chklist_key_id22;

    @SerializedName("chklist_key_id23")
    private String chklist_key_id23;

    @SerializedName("chklist_key_id24")
    private String chklist_key_id24;

    @SerializedName("chklist_key_id25")
    private String chklist_key_id25;

    @SerializedName("chklist_key_id26")
    private String chklist_key_id26;

    @SerializedName("chklist_key_id27")
    private String chklist_key_id27;

    @SerializedName("chklist_key_id28")
    private String chklist_key_id28;

    @SerializedName("chklist_key_id29")
    private String chklist_key_id29;

    /**
     * Raw per-slot values are kept as strings exactly as received. No parsing happens on read, so
     * the flag getters compare against string literals such as "1" and "-1", not numbers.
     */
    @SerializedName("trans_value1")
    private String trans_value1;

    @SerializedName("trans_value2")
    private String trans_value2;

    @SerializedName("trans_value3")
    private String trans_value3;

    @SerializedName("trans_value4")
    private String trans_value4;

    @SerializedName("trans_value5")
    private String trans_value5;

    @SerializedName("trans_value6")
    private String trans_value6;

    @SerializedName("trans_value7")
    private String trans_value7;

    @SerializedName("trans_value8")
    private String trans_value8;

    @SerializedName("trans_value9")
    private String trans_value9;

    @SerializedName("trans_value10")
    private String trans_value10;

    @SerializedName("trans_value11")
    private String trans_value11;

    @SerializedName("trans_value12")
    private String trans_value12;

    @SerializedName("trans_value13")
    private String trans_value13;

    @SerializedName("trans_value14")
    private String trans_value14;

    @SerializedName("trans_value15")
    private String trans_value15;

    @SerializedName("trans_value16")
    private String trans_value16;

    @SerializedName("trans_value17")
    private String trans_value17;

    @SerializedName("trans_value18")
    private String trans_value18;

    @SerializedName("trans_value19")
    private String trans_value19;

    @SerializedName("trans_value20")
    private String trans_value20;

    @SerializedName("trans_value21")
    private String trans_value21;

    @SerializedName("trans_value22")
    private String trans_value22;

    @SerializedName("trans_value23")
    private String trans_value23;

    @SerializedName("trans_value24")
    private String trans_value24;

    @SerializedName("trans_value25")
    private String trans_value25;

    @SerializedName("trans_value26")
    private String trans_value26;

    @SerializedName("trans_value27")
    private String trans_value27;

    @SerializedName("trans_value28")
    private String trans_value28;

    @SerializedName("trans_value29")
    private String trans_value29;

    /**
     * Slot labels start here. chklist_key_nameN lands in a field with its own name, so a label
     * relates to its key id and value only through the shared N in the JSON keys. For example,
     * hrs_user pairs with chklist_key_id1 and trans_value1, and sibling_sts_non_nsd_vertical pairs
     * with slot 29.
     */
    @SerializedName("chklist_key_name1")
    private String hrs_user;

    @SerializedName("chklist_key_name2")
    private String minimum_3bs_conflict;

    @SerializedName("chklist_key_name3")
    private String download_in_last_3months;

    @SerializedName("chklist_key_name4")
    private String download_in_last_6months;

    @SerializedName("chklist_key_name5")
    private String minimum_1bounce;

    @SerializedName("chklist_key_name6")
    private String negative_mcat;

    @SerializedName("chklist_key_name7")
    private String gst;

    @SerializedName("chklist_key_name8")
    private String cin;

    @SerializedName("chklist_key_name9")
    private String gst_acivation_status;

    @SerializedName("chklist_key_name10")
    private String gst_activation_status_checking_date;

    @SerializedName("chklist_key_name11")
    private String last_gst_challan_filling_date;

    @SerializedName("chklist_key_name12")
    private String gst_challan_filling_checking_date;

    @SerializedName("chklist_key_name13")
    private String mobile_verification;

    @SerializedName("chklist_key_name14")
    private String email_verification;

    @SerializedName("chklist_key_name15")
    private String mobile_app_verification;

    @SerializedName("chklist_key_name16")
    private String probable_high_churn_supplier;

    @SerializedName("chklist_key_name17")
    private String gst_trade_name;

    @SerializedName("chklist_key_name18")
    private String gst_legal_name;

    @SerializedName("chklist_key_name19")
    private String ac_holder_name;

    @SerializedName("chklist_key_name20")
    private String local_buylead_in_last_30days;

    @SerializedName("chklist_key_name21")
    private String sbl_count;

    @SerializedName("chklist_key_name22")
    private String product_count;

    /**
     * Slots 23 to 28 read into final_sales_rag, negative_mcat_type, the three *_color fields and
     * final_sales_rag_color. Like every other label, their text is stored and returned without any
     * handling here.
     */
    @SerializedName("chklist_key_name23")
    private String final_sales_rag;

    @SerializedName("chklist_key_name24")
    private String negative_mcat_type;

    @SerializedName("chklist_key_name25")
    private String negative_mcat_type_color;

    @SerializedName("chklist_key_name26")
    private String yes_color;

    @SerializedName("chklist_key_name27")
    private String no_color;

    @SerializedName("chklist_key_name28")
    private String final_sales_rag_color;

    @SerializedName("chklist_key_name29")
    private String sibling_sts_non_nsd_vertical;

    /**
     * These display strings are resolved once, at construction, from the current resources. Text
     * shown later keeps the language that was in effect when the object was built, even if the
     * configuration changes afterwards.
     */
    private final String yes = MERPApplication.getInstance().getString(R.string.yes);

    private final String no = MERPApplication.getInstance().getString(R.string.no);

    private final String na = MERPApplication.getInstance().getString(R.string.na);

    /**
     * Of the four resource strings, only getTrans_flagvalue16 reads this one. getTrans_flagvalue11
     * returns its own literal "Not Available" text, so a change to this resource does not affect
     * that getter.
     */
    private final String not_available = MERPApplication.getInstance().getString(R.string.not_available);


    /**
     * Returns the label read from chklist_key_name19.
     */
    public final String getAc_holder_name() {
        return this.ac_holder_name;
    }

    /**
     * Returns the raw chklist_key_id1 value, despite the different spelling of the field.
     */
    public final String getChecklist_key_id1() {
        return this.checklist_key_id1;
    }

    public final String getChklist_key_id10() {
        return this.chklist_key_id10;
    }

    public final String getChklist_key_id11() {
        return this.chklist_key_id11;
    }

    public final String getChklist_key_id12() {
        return this.chklist_key_id12;
    }

    public final String getChklist_key_id13() {
        return this.chklist_key_id13;
    }

    public final String getChklist_key_id14() {
        return this.chklist_key_id14;
    }

    public final String getChklist_key_id15() {
        return this.chklist_key_id15;
    }

    public final String getChklist_key_id16() {
        return this.chklist_key_id16;
    }

    public final String getChklist_key_id17() {
        return this.chklist_key_id17;
    }

    public final String getChklist_key_id18() {
        return this.chklist_key_id18;
    }

    public final String getChklist_key_id19() {
        return this.chklist_key_id19;
    }

    public final String getChklist_key_id2() {
        return this.chklist_key_id2;
    }

    public final String getChklist_key_id20() {
        return this.chklist_key_id20;
    }

    public final String getChklist_key_id21() {
        return this.chklist_key_id21;
    }

    public final String getChklist_key_id22() {
        return this.chklist_key_id22;
    }

    public final String getChklist_key_id23() {
        return this.chklist_key_id23;
    }

    public final String getChklist_key_id24() {
        return this.chklist_key_id24;
    }

    public final String getChklist_key_id25() {
        return this.chklist_key_id25;
    }

    public final String getChklist_key_id26() {
        return this.chklist_key_id26;
    }

    public final String getChklist_key_id27() {
        return this.chklist_key_id27;
    }

    public final String getChklist_key_id28() {
        return this.chklist_key_id28;
    }

    public final String getChklist_key_id29() {
        return this.chklist_key_id29;
    }

    public final String getChklist_key_id3() {
        return this.chklist_key_id3;
    }

    public final String getChklist_key_id4() {
        return this.chklist_key_id4;
    }

    public final String getChklist_key_id5() {
        return this.chklist_key_id5;
    }

    public final String getChklist_key_id6() {
        return this.chklist_key_id6;
    }

    public final String getChklist_key_id7() {
        return this.chklist_key_id7;
    }

    public final String getChklist_key_id8() {
        return this.chklist_key_id8;
    }

    public final String getChklist_key_id9() {
        return this.chklist_key_id9;
    }

    /**
     * Returns the label read from chklist_key_name8.
     */
    public final String getCin() {
        return this.cin;
    }

    /**
     * Returns the labels read from chklist_key_name3 and, in the next getter, chklist_key_name4.
     */
    public final String getDownload_in_last_3months() {
        return this.download_in_last_3months;
    }

    public final String getDownload_in_last_6months() {
        return this.download_in_last_6months;
    }

    public final String getEmail_verification() {
        return this.email_verification;
    }

    /**
     * Returns the label read from chklist_key_name23; the getter after it returns
     * chklist_key_name28.
     */
    public final String getFinal_sales_rag() {
        return this.final_sales_rag;
    }

    public final String getFinal_sales_rag_color() {
        return this.final_sales_rag_color;
    }

    /**
     * Returns the label read from chklist_key_name7; the following getters return
     * chklist_key_name9 through chklist_key_name12 and then name18 and name17.
     */
    public final String getGst() {
        return this.gst;
    }

    public final String getGst_acivation_status() {
        return this.gst_acivation_status;
    }

    public final String getGst_activation_status_checking_date() {
        return this.gst_activation_status_checking_date;
    }

    public final String getGst_challan_filling_checking_date() {
        return this.gst_challan_filling_checking_date;
    }

    public final String getGst_legal_name() {
        return this.gst_legal_name;
    }

    public final String getGst_trade_name() {
        return this.gst_trade_name;
    }

    /**
     * Returns the values read from the JSON keys "chklist_hist_id" and, in the next getter,
     * "histdate".
     */
    public final String getHist_id() {
        return this.hist_id;
    }

    public final String getHistory_date() {
        return this.history_date;
    }

    /**
     * Returns the label read from chklist_key_name1, the label that belongs to slot 1.
     */
    public final String getHrs_user() {
        return this.hrs_user;
    }

    public final String getLast_gst_challan_filling_date() {
        return this.last_gst_challan_filling_date;
    }

    public final String getLocal_buylead_in_last_30days() {
        return this.local_buylead_in_last_30days;
    }

    /**
     * Returns the label read from chklist_key_name5; the next getter returns chklist_key_name2.
     */
    public final String getMinimum_1bounce() {
        return this.minimum_1bounce;
    }

    public final String getMinimum_3bs_conflict() {
        return this.minimum_3bs_conflict;
    }

    public final String getMobile_app_verification() {
        return this.mobile_app_verification;
    }

    public final String getMobile_verification() {
        return this.mobile_verification;
    }

    /**
     * Returns the label read from chklist_key_name6; the next two getters return slot 24's text
     * and slot 25's colour label.
     */
    public final String getNegative_mcat() {
        return this.negative_mcat;
    }

    public final String getNegative_mcat_type() {
        return this.negative_mcat_type;
    }

    public final String getNegative_mcat_type_color() {
        return this.negative_mcat_type_color;
    }

    /**
     * Returns the label read from chklist_key_name27.
     */
    public final String getNo_color() {
        return this.no_color;
    }

    public final String getProbable_high_churn_supplier() {
        return this.probable_high_churn_supplier;
    }

    public final String getProduct_count() {
        return this.product_count;
    }

    public final String getSbl_count() {
        return this.sbl_count;
    }

    /**
     * Returns the label read from chklist_key_name29, the last slot.
     */
    public final String getSibling_sts_non_nsd_vertical() {
        return this.sibling_sts_non_nsd_vertical;
    }

    /**
     * Maps slot 1's value to display text. Exactly "1" gives the yes text, and anything else,
     * including null, "0" or "-", gives no. Intrinsics.areEqual compares null-safely, so a missing
     * value falls to no instead of throwing.
     */
    public final String getTrans_flagvalue1() {
        return Intrinsics.areEqual(this.trans_value1, "1") ? this.yes : this.no;
    }

    /**
     * Builds value-with-date text from two slots. With trans_value11 = "V" and trans_value12 =
     * "D", the result is "V (as on D)". If trans_value12 is null, empty or "-", the literal "Not
     * Available" is returned whatever trans_value11 holds. trans_value11 is not checked, so a null
     * value there is written as "null" inside the text.
     */
    public final String getTrans_flagvalue11() {
        String str = "Not Available";
        String val = "";
        if (!TextUtils.isEmpty(this.trans_value12) && !Intrinsics.areEqual("-", this.trans_value12)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.trans_value11);
            stringBuilder.append(" (as on ");
            stringBuilder.append(this.trans_value12);
            stringBuilder.append(')');
            val = stringBuilder.toString();
        } else
            val = str;

        return val;
    }

    /**
     * Three-way mapping of slot 16. "1" gives yes, "-1" gives the not_available resource text, and
     * every other value, null included, gives no. For example, "0" gives no and "-1" gives
     * not-available.
     */
    public final String getTrans_flagvalue16() {
        String str = "1";
        return Intrinsics.areEqual(this.trans_value16, str) ? this.yes : Intrinsics.areEqual(this.trans_value16, "-1") ? this.not_available : this.no;
    }

    /**
     * Passes slot 19's raw text through unchanged unless it is null, empty or "-". In those cases
     * it returns the literal "Penny Drop Pending", which is not taken from string resources.
     */
    public final String getTrans_flagvalue19() {
        return (TextUtils.isEmpty(this.trans_value19) || Intrinsics.areEqual("-", this.trans_value19)) ? "Penny Drop Pending" : this.trans_value19;
    }

    /**
     * Applies the same rule as slot 1 to trans_value2: exactly "1" gives yes, and every other
     * value, including null, gives no.
     */
    public final String getTrans_flagvalue2() {
        String str = "1";
        return Intrinsics.areEqual(this.trans_value2, str) ? this.yes : this.no;
    }

    /**
     * Unlike slots 1 to 5, the empty test comes first, so null or "" gives the na text. After
     * that, "1" gives yes and any other present value gives no. For example, "" gives na while "0"
     * gives no.
     */
    public final String getTrans_flagvalue29() {
        String str = "1";
        return TextUtils.isEmpty(this.trans_value29) ? this.na : Intrinsics.areEqual(this.trans_value29, str) ? this.yes : this.no;
    }

    /**
     * Slot 3 flag: exactly "1" gives yes, and anything else, including null, gives no.
     */
    public final String getTrans_flagvalue3() {
        String str = "1";
        return Intrinsics.areEqual(this.trans_value3, str) ? this.yes : this.no;
    }

    /**
     * Slot 4 flag: exactly "1" gives yes, and anything else, including null, gives no.
     */
    public final String getTrans_flagvalue4() {
        String str = "1";
        return Intrinsics.areEqual(this.trans_value4, str) ? this.yes : this.no;
    }

    /**
     * Slot 5 flag: exactly "1" gives yes, and anything else, including null, gives no.
     */
    public final String getTrans_flagvalue5() {
        String str = "1";
        return Intrinsics.areEqual(this.trans_value5, str) ? this.yes : this.no;
    }

    /**
     * Returns only a date suffix taken from slot 10's value, and never reads trans_value9. Value
     * "D" gives " (as on D)" with a leading space. Null, empty or "-" gives an empty string, so a
     * caller that appends the result gets no change in those cases.
     */
    public final String getTrans_flagvalue9() {
        String val = "";
        if (!TextUtils.isEmpty(this.trans_value10) && !Intrinsics.areEqual("-", this.trans_value10))
            val = " (as on " + this.trans_value10 + ")";

        return val;
    }


    /**
     * The raw accessors below return each trans_valueN exactly as parsed. Display-ready forms
     * exist only for slots 1 to 5, 9, 11, 16, 19 and 29 through the flag getters above. Slot 9's
     * flag getter builds its text from trans_value10, and slot 11's from trans_value11 and
     * trans_value12.
     */
    public final String getTrans_value1() {
        return this.trans_value1;
    }

    /**
     * Raw slot 10 value, which getTrans_flagvalue9 also reads for its " (as on ...)" suffix.
     */
    public final String getTrans_value10() {
        return this.trans_value10;
    }

    public final String getTrans_value11() {
        return this.trans_value11;
    }

    /**
     * Raw slot 12 value, which getTrans_flagvalue11 uses as the date and as the test for its "Not
     * Available" fallback.
     */
    public final String getTrans_value12() {
        return this.trans_value12;
    }

    public final String getTrans_value13() {
        return this.trans_value13;
    }

    public final String getTrans_value14() {
        return this.trans_value14;
    }

    public final String getTrans_value15() {
        return this.trans_value15;
    }

    /**
     * Raw slot 16 value, which may be "-1"; only getTrans_flagvalue16 treats that case separately.
     */
    public final String getTrans_value16() {
        return this.trans_value16;
    }

    public final String getTrans_value17() {
        return this.trans_value17;
    }

    public final String getTrans_value18() {
        return this.trans_value18;
    }

    /**
     * Raw slot 19 value, which may be "-" or empty where getTrans_flagvalue19 would show its
     * pending text instead.
     */
    public final String getTrans_value19() {
        return this.trans_value19;
    }

    public final String getTrans_value2() {
        return this.trans_value2;
    }

    public final String getTrans_value20() {
        return this.trans_value20;
    }

    public final String getTrans_value21() {
        return this.trans_value21;
    }

    public final String getTrans_value22() {
        return this.trans_value22;
    }

    public final String getTrans_value23() {
        return this.trans_value23;
    }

    public final String getTrans_value24() {
        return this.trans_value24;
    }

    public final String getTrans_value25() {
        return this.trans_value25;
    }

    public final String getTrans_value26() {
        return this.trans_value26;
    }

    public final String getTrans_value27() {
        return this.trans_value27;
    }

    public final String getTrans_value28() {
        return this.trans_value28;
    }

    /**
     * Raw slot 29 value, which may be null or empty where getTrans_flagvalue29 would return the na
     * text.
     */
    public final String getTrans_value29() {
        return this.trans_value29;
    }

    public final String getTrans_value3() {
        return this.trans_value3;
    }

    public final String getTrans_value4() {
        return this.trans_value4;
    }

    public final String getTrans_value5() {
        return this.trans_value5;
    }

    public final String getTrans_value6() {
        return this.trans_value6;
    }

    public final String getTrans_value7() {
        return this.trans_value7;
    }

    public final String getTrans_value8() {
        return this.trans_value8;
    }

    public final String getTrans_value9() {
        return this.trans_value9;
    }

    /**
     * Returns the label read from chklist_key_name26, unchanged like the other colour labels.
     */
    public final String getYes_color() {
        return this.yes_color;
    }

}
