/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.jalvivan.moduledevs;

public class DataBindingInfo {}
