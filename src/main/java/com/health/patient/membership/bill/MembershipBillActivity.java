/*
 * Bill screen Activity with only a static start helper, which passes the card id through
 * IntentUtils.startWithCardId as EXTRA_CARD_ID.
 */
package com.health.patient.membership.bill;

import android.app.Activity;
import android.content.Context;

import com.health.patient.IntentUtils;

/**
 * The membership bill screen for a card.
 */
public class MembershipBillActivity extends Activity {
    public static void start(Context context, String cardId) {
        IntentUtils.startWithCardId(context, MembershipBillActivity.class, cardId);
    }
}
