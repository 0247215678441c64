/*
 * Flat holder for the same fields as the front and back ID results: name, address, number, birth
 * date, gender, start and end dates, and an image url.
 */
package com.velvevia.user.user.bean;

public class IdentificationResult {
    public String name;
    public String address;
    public String idNumber;
    public String birthDate;
    public String gender;

    public String startDate;
    public String endDate;

    public String url;
}
