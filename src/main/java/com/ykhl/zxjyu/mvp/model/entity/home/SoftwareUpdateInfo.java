/*
 * Entity class that declares no fields, constructors or methods.
 */
package com.ykhl.zxjyu.mvp.model.entity.home;

public class SoftwareUpdateInfo {
}
