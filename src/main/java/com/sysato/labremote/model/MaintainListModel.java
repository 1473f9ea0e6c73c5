/*
 * Declares no fields or methods and exists only as a type.
 */
package com.sysato.labremote.model;

public class MaintainListModel {

}
