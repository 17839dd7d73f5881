/*
 * Runs before the next call to record call data. Every kind, including unknown ones, calls
 * AppHelper.insertCallData(true) and then insertCallData(false). The kinds differ only in the text
 * they log on failure. CallActionMgr creates it with kind 0 for a single-contact dial.
 */
package com.brimevia.clicktocall.util;

import app.support.AppHelper;
import com.brimevia.util.AppUtils;
import app.filelog.AppLogger;
import tasks.CallActionBlock;

public final class CallLogTask extends CallActionBlock {
    /**
     * Chooses the log prefix only: 0 uses "CallAltUtils", 1 and 3 use "CallNow", 2 and any other
     * value use "CallNowV2".
     */
    public final int actionKind;

    public CallLogTask(int kind) {
        this.actionKind = kind;
    }

    // Stores outgoing (true) and incoming (false) call data before the next call.
    @Override
    public final void execute() {
        // The true insert always runs before the false insert, whatever the kind.
        switch (this.actionKind) {
            case 0:
                // Each insert has its own try, so a failure of the outgoing insert still lets the
                // incoming insert run; errors are only logged, never thrown.
                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(true);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils Out : error in adding call data before next call");
                }

                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(false);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils In : error in adding call data before next call");
                }
                break;
            case 1:
                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(true);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNow Out : error in adding call data before next call");
                }

                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(false);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNow In : error in adding call data before next call");
                }
                break;
            case 2:
                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(true);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNowV2 Out : error in adding call data before next call");
                }

                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(false);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNowV2 In : error in adding call data before next call");
                }
                break;
            // Case 3 logs the same text as case 1, so the log cannot tell the two kinds apart.
            case 3:
                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(true);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNow Out : error in adding call data before next call");
                }

                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(false);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNow In : error in adding call data before next call");
                }
                break;
            // Any value outside 0 to 3, including negative ones, behaves like case 2.
            default:
                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(true);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNowV2 Out : error in adding call data before next call");
                }

                try {
                    AppHelper helper = AppUtils.helper;
                    AppHelper.insertCallData(false);
                } catch (Exception e) {
                    AppLogger.log("CallAltUtils CallNowV2 In : error in adding call data before next call");
                }
        }

    }
}
