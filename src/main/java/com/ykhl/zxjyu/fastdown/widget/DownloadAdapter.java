/*
 * The download manager's adapter.
 */
package com.ykhl.zxjyu.fastdown.widget;

public class DownloadAdapter {
}
