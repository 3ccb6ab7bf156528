/*
 * Dialog that fills a card detail layout from a RegistrationCard given through setData. The card
 * must be set before the fragment is shown, because onCreateView reads it directly.
 */
package com.health.patient.registrationpeople.display;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peachvalley.utils.ImageUtils;
import com.toogoo.patientbase.bean.RegistrationCard;
import com.xinxiang.center.R;

/**
 * Shows a treatment card: its holder's name, card number, telephone and barcode.
 */
public class RegistrationCardDetailDialogFragment extends DialogFragment {
    /**
     * Held only in this field, not in the fragment's arguments. Null here makes onCreateView throw
     * NullPointerException.
     */
    private RegistrationCard registrationCard;

    public static RegistrationCardDetailDialogFragment newInstance() {
        return new RegistrationCardDetailDialogFragment();
    }

    public void setData(RegistrationCard registrationCard) {
        this.registrationCard = registrationCard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in its dialog
        // itself.
        View view = inflater.inflate(R.layout.dialog_registration_card_detail, container, false);
        ((TextView) view.findViewById(R.id.card_detail_name)).setText(registrationCard.getName());
        ((TextView) view.findViewById(R.id.card_detail_number)).setText(registrationCard.getDisplay_card_no());
        ((TextView) view.findViewById(R.id.card_detail_telephone)).setText(registrationCard.getTelephone());
        // The error drawable comes from com.health.im's R, not this app's R. A missing barcode url
        // shows that drawable at once.
        ImageUtils.setImage(registrationCard.getBarcode_url(), (ImageView) view.findViewById(R.id.card_detail_barcode),
                com.health.im.R.drawable.default_error);
        return view;
    }
}
