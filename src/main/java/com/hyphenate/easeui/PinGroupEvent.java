/*
 * Plain event holder pairing a message with a group record number string.
 */
package com.hyphenate.easeui;

import com.hyphenate.chat.EMMessage;

public class PinGroupEvent {
    public EMMessage message;
    public String groupRecordNum;
}
