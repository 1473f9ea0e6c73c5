/*
 * Stand-in for the IoT SDK's country sort helper (not served by any registry): the letter a
 * country is listed under, "#" for names that don't start with a Latin letter.
 */
package com.aliyun.iot.aep.sdk.page;

public class GetCountryNameSort {

    /** The upper-case first letter of the sort key, "#" if it is no letter, null if empty. */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || sortKey.isEmpty()) {
            return null;
        }
        char letter = Character.toUpperCase(sortKey.charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "#";
    }

    public String getSortLetter(String name) {
        String letter = getSortLetterBySortKey(name);
        return letter == null ? "#" : letter;
    }
}
