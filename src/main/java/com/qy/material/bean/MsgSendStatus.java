/*
 * Four message send states; reordering them changes their ordinal values.
 */
package com.qy.material.bean;

public enum MsgSendStatus {DEFAULT, SENDING, FAILED, SENT}
