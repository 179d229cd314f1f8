/*
 * Declares an empty public class with no fields or methods.
 */
package com.wellemex.libdatarepository.bean;

public class UserInfoBean {
}
