package com.cs.ldms.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText to a decimal number: at most maxLength characters in all and decimalDigits
 * digits after the point. A leading point becomes "0.", and a leading zero is not followed by
 * another digit ("05" becomes "5"). Text set before the watcher is added is left as it is.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxLength;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int maxLength, int decimalDigits) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            editText.addTextChangedListener(this);
        }
    }

    private String fix(String text) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        String decimal = point < 0 ? null : text.substring(point + 1).replace(".", "");
        while (integer.length() > 1 && integer.charAt(0) == '0') {
            integer = integer.substring(1);
        }
        if (decimal != null && decimal.length() > decimalDigits) {
            decimal = decimal.substring(0, decimalDigits);
        }
        String result = decimal == null ? integer : integer + "." + decimal;
        if (result.length() > maxLength) {
            result = result.substring(0, maxLength);
        }
        return result;
    }
}
