/*
 * Pairs the confirm and cancel callbacks so one implementer handles both dialog outcomes.
 */
package com.qy.material.listener;

public interface OnDialogActionListener {
    void onConfirm();

    void onCancel();
}
