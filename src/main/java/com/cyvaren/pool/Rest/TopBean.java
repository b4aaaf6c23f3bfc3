/*
 * Holds one ranking row of three String fields and an int, each with a setter and a getter; sirasi
 * stays 0 until set.
 */
package com.cyvaren.pool.Rest;

public class TopBean {
    private String adi, fId, puani;
    private int sirasi;

    public void setAdi(String adi) { this.adi = adi; }
    public void setfId(String fId) { this.fId = fId; }
    public void setPuani(String puani) { this.puani = puani; }
    public void setSirasi(int sirasi) { this.sirasi = sirasi; }
    public String getAdi() { return adi; }
    public String getfId() { return fId; }
    public String getPuani() { return puani; }
    public int getSirasi() { return sirasi; }
}
