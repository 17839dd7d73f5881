/*
 * Converts push-message intent extras into an MERPFirebaseMessage by copying each payload key into
 * the matching setter. parseMessage is static and the class cannot be instantiated.
 */
package facade;

import android.content.Intent;
import android.os.Bundle;

import com.brimevia.pushnotifications.model.MERPFirebaseMessage;

/**
 * Reads a push message that arrived as intent extras (one extra per payload key) instead of as
 * the "data" JSON.
 */
public final class LogFacade {

    private LogFacade() {
    }

    /** The message in the intent's extras (absent keys stay null), or null when the intent has no extras. */
    public static MERPFirebaseMessage parseMessage(Intent intent) {
        // The intent itself must be non-null. Only a missing Bundle gives null; a present but
        // empty one gives a message with every field null.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        MERPFirebaseMessage message = new MERPFirebaseMessage();
        // Bundle.getString returns null both for an absent key and for a value stored under
        // another type, so a non-string extra also ends as null.
        message.setMessage(extras.getString("message"));
        message.setAction(extras.getString("action"));
        message.setTitle(extras.getString("title"));
        // Key spellings mix snake_case and camelCase and must match the payload exactly; a
        // mismatched key leaves its field null.
        message.setMessage_id(extras.getString("message_id"));
        message.setUrl(extras.getString("url"));
        message.setImageUrl(extras.getString("imageUrl"));
        message.setGlid(extras.getString("glid"));
        message.setCompanyName(extras.getString("companyName"));
        message.setScreenId(extras.getString("screenId"));
        message.setEmpId(extras.getString("empId"));
        message.setVerticalId(extras.getString("verticalId"));
        message.setCalledNumber(extras.getString("calledNumber"));
        message.setNumber_type(extras.getString("number_type"));
        message.setCustomer_number(extras.getString("customer_number"));
        message.setEmp_mob_no(extras.getString("emp_mob_no"));
        message.setDid(extras.getString("did"));
        message.setFlag_call_type(extras.getString("flag_call_type"));
        message.setVendor(extras.getString("vendor"));
        message.setFlag_in_out(extras.getString("flag_in_out"));
        message.setModule(extras.getString("module"));
        message.setModule_ref_no(extras.getString("module_ref_no"));
        message.setModid(extras.getString("modid"));
        message.setScreen_name(extras.getString("screen_name"));
        message.setStatus(extras.getString("status"));
        return message;
    }
}
