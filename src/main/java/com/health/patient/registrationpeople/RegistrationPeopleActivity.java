/*
 * Card holders' Activity with one launcher that passes the current card id as EXTRA_CARD_ID. Both
 * the add-card and the switch-card taps reach it in the tests.
 */
package com.health.patient.registrationpeople;

import android.app.Activity;
import android.content.Context;

import com.health.patient.IntentUtils;

/**
 * The treatment-card holders' screen, opened to select a card, with the current card id.
 */
public class RegistrationPeopleActivity extends Activity {
    public static void selectRegistrationCard(Context context, String cardId) {
        IntentUtils.startWithCardId(context, RegistrationPeopleActivity.class, cardId);
    }
}
