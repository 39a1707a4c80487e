/*
 * Pairs a name with an isSelected flag that defaults to false.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;

public class PackageConfirmBean implements Serializable {
     public boolean isSelected;
     public String name;
}
