/*
 * Class that declares no fields, constructors or methods.
 */
package com.ykhl.zxjyu.qcloud.presenters;

public class LoginHelper {
}
