/*
 * Recharge screen Activity with only a static start helper. The card id travels under
 * IntentUtils.EXTRA_CARD_ID, which the tests read back.
 */
package com.health.patient.membership.charge.v;

import android.app.Activity;
import android.content.Context;

import com.health.patient.IntentUtils;

/**
 * The membership recharge screen for a card.
 */
public class MemberShipChargeActivity extends Activity {
    public static void start(Context context, String cardId) {
        IntentUtils.startWithCardId(context, MemberShipChargeActivity.class, cardId);
    }
}
