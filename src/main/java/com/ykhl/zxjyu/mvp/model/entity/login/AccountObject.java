/*
 * Entity class with no members; SessionTest uses instances only by identity.
 */
package com.ykhl.zxjyu.mvp.model.entity.login;

public class AccountObject {
}
