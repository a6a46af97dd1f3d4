/*
 * Stand-in for the Tencent IM SDK's group message receiving options.
 */
package com.tencent;

public enum TIMGroupReceiveMessageOpt { ReceiveAndNotify, NotReceive, ReceiveNotNotify }
