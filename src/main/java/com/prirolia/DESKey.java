/*
 * Holds a DES or two-key triple-DES key as three 8-byte parts, which DESUtil uses for its
 * encrypt-decrypt-encrypt stages. Every setKey path makes partC the same array as partA. An 8-byte
 * key sets all three parts to one array, which reduces the triple stages to single DES.
 */
package com.prirolia;

/**
 *  3DES_2KEY
 */
public final class DESKey {

    private byte[] partA;

    private byte[] partB;

    private byte[] partC;

    private int keyLength;

    public DESKey(byte[] key) {
        this.setKey(key);
    }

    public DESKey(String hex){
        // 16 hex digits give an 8-byte key and 32 give 16 bytes; other lengths throw.
        this.setKey(ByteUtil.hex2Bin(hex));
    }

    public DESKey(byte[] partA,byte[] partB){
        this.setKey(partA,partB);
    }

    public void setKey(byte[] key){
        if(key.length==8){
            // The caller's array is kept, not copied, so later changes to it change the key.
            this.partA=key;
            this.partB=key;
            this.partC=key;
            this.keyLength=8;
        }else if(key.length==16){
            this.partA=new byte[8];
            this.partB=new byte[8];
            System.arraycopy(key,0,this.partA,0,8);
            System.arraycopy(key,8,this.partB,0,8);
            this.partC=this.partA;
            this.keyLength=16;
        }else{
            throw new RuntimeException("Invalid Key Length");
        }
    }

    public void setKey(String hex){
        this.setKey(ByteUtil.hex2Bin(hex));
    }


    public void setKey(byte[] partA,byte[] partB){
        if(partA.length==8&&partB.length==8){
            this.partA=partA;
            this.partB=partB;
            this.partC=partA;
            this.keyLength=16;
        }else {
            throw new RuntimeException("Error Key Length");
        }
    }

    public byte[] getPartA() {
        return partA;
    }

    /**
     * The part setters and setKeyLength update only their own field, so partC and keyLength can
     * drift from what setKey set.
     */
    public void setPartA(byte[] partA) {
        this.partA = partA;
    }

    public byte[] getPartB() {
        return partB;
    }

    public void setPartB(byte[] partB) {
        this.partB = partB;
    }

    public byte[] getPartC() {
        return partC;
    }

    public void setPartC(byte[] partC) {
        this.partC = partC;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public byte[] getKey(){
        byte[] key=null;
        // An 8-byte key returns partA itself; a keyLength other than 8 or 16 gives null.
        if(this.keyLength==8){
            return this.partA;
        }else if(this.keyLength==16){
            key = new byte[16];
            System.arraycopy(this.partA,0,key,0,8);
            System.arraycopy(this.partB,0,key,8,8);
        }
        return key;
    }
}
