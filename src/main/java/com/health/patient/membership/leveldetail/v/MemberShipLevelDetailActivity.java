/*
 * Level detail screen Activity with only a static start helper, which sends the card id under
 * IntentUtils.EXTRA_CARD_ID via startWithCardId.
 */
package com.health.patient.membership.leveldetail.v;

import android.app.Activity;
import android.content.Context;

import com.health.patient.IntentUtils;

/**
 * The membership level detail screen for a card.
 */
public class MemberShipLevelDetailActivity extends Activity {
    public static void start(Context context, String cardId) {
        IntentUtils.startWithCardId(context, MemberShipLevelDetailActivity.class, cardId);
    }
}
