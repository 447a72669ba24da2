/*
 * DES block operations over the JCE DES cipher in ECB mode without padding, plus hand-built CBC on
 * top of the triple-DES block functions. The triple functions run three DES passes keyed by a
 * DESKey's partA, partB and partC. The CBC functions call them one 8-byte block at a time,
 * chaining each block through the previous ciphertext from a zero vector.
 */
package com.prirolia;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DESUtil {

    /**
     * @param key 3DES密钥
     * @param src 待加密的数据
     */
    public static byte[] tripleDESEncrypt(DESKey key,byte[] src){
        byte[] encrptyedData=null;
        byte[] data=null;
        try {
            SecretKeySpec keyA = new SecretKeySpec(key.getPartA(),"DES");
            SecretKeySpec keyB = new SecretKeySpec(key.getPartB(),"DES");
            SecretKeySpec keyC = new SecretKeySpec(key.getPartC(),"DES");
            // NoPadding needs src to be whole 8-byte blocks; otherwise doFinal throws and the
            // exception is rethrown wrapped in IllegalStateException.
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");

            // Encrypt with A, decrypt with B, encrypt with C; when all parts are equal, the first
            // two passes cancel, leaving single DES.
            cipher.init(Cipher.ENCRYPT_MODE,keyA);
            encrptyedData=cipher.doFinal(src);

            try {
                cipher.init(Cipher.DECRYPT_MODE,keyB);
                data=cipher.doFinal(encrptyedData);

            }catch (Exception ex){
                ex.printStackTrace();
                return encrptyedData;
            }

            cipher.init(Cipher.ENCRYPT_MODE,keyC);
            return cipher.doFinal(data);

        }catch (Exception ex){
            throw new IllegalStateException(ex);
        }
    }


    public static byte[] DESEncrypt(byte[] key,int offset,byte[] src){
        try{
            byte[] keyPart=new byte[8];
            // Takes the 8 key bytes at offset, so offset + 8 must not exceed key.length; any
            // failure prints the stack trace and returns null.
            System.arraycopy(key,offset,keyPart,0,8);
            SecretKeySpec k = new SecretKeySpec(keyPart, "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE,k);
            return cipher.doFinal(src);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public static byte[] DESDecrypt(byte[] key,int offset, byte[] src){
        try{
            byte[] keyPart=new byte[8];
            System.arraycopy(key,offset,keyPart,0,8);
            SecretKeySpec k = new SecretKeySpec(keyPart, "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE,k);
            return cipher.doFinal(src);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public static byte[] tripleDESDecrypt(DESKey key,byte[] src){
        byte[] encryptedData=null;
        try {
            SecretKeySpec keyA = new SecretKeySpec(key.getPartA(),"DES");
            SecretKeySpec keyB = new SecretKeySpec(key.getPartB(),"DES");
            SecretKeySpec keyC = new SecretKeySpec(key.getPartC(),"DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            // Reverses the stage order of tripleDESEncrypt but keys them A, B, C, which inverts it
            // because setKey makes partC equal partA.
            cipher.init(Cipher.DECRYPT_MODE,keyA);
            encryptedData=cipher.doFinal(src);

            cipher.init(Cipher.ENCRYPT_MODE,keyB);
            encryptedData=cipher.doFinal(encryptedData);
            cipher.init(Cipher.DECRYPT_MODE,keyC);
            encryptedData=cipher.doFinal(encryptedData);
        }catch (Exception ex){
            throw new IllegalStateException(ex);
        }
        return encryptedData;
    }


    public static byte[] tripleDESEncryptCBC(DESKey key, byte[] message) {
        byte[] deviation=new byte[]{0,0,0,0,0,0,0,0};
        byte[] subMsg=new byte[8];
        byte[] cipher=null;
        int group=0;
        int msgPosition=0;
        int messageLength=0;

        messageLength=message.length;
        // Rounds up to whole blocks and pads with zeros: a 10-byte message gives 2 blocks, 16
        // output bytes.
        group=(message.length+7)/8;

        cipher=new byte[group*8];

        for (int i = 0; i < group; i++) {
            for (int j = 0; j < 8; j++) {
                if(msgPosition<messageLength){
                    subMsg[j]=message[msgPosition];
                    msgPosition++;
                }else {
                    subMsg[j]=0;
                }
                // Each plaintext block is XORed with the previous ciphertext block, starting from
                // zeros.
                subMsg[j]^=deviation[j];
            }

            deviation=tripleDESEncrypt(key,subMsg);
            for (int j = 0; j < 8; j++) {
                cipher[i*8+j]=deviation[j];
            }
        }

        return cipher;
    }

    public static byte[] tripleDESDecryptCBC(DESKey key,byte[] src){
        byte[] deviation=new byte[]{0,0,0,0,0,0,0,0};
        byte[] subMsg=new byte[8];
        byte[] destMsg=null;

        byte[] plainMessage=null;
        int group=0;
        int position=0;
        int length=0;

        length=src.length;
        // Output keeps the zero padding from encryption; bytes after the last whole block stay 0.
        group=length/8;
        plainMessage=new byte[length];

        for (int i = 0; i < group; i++) {
            for (int j = 0; j < 8; j++) {
                if(position<length){
                    subMsg[j]=src[position];
                    position++;
                }else {
                    subMsg[j]=0;
                }
            }
            destMsg=tripleDESDecrypt(key,subMsg);
            for (int j = 0; j < 8; j++) {
                // The XOR must read the old deviation before this ciphertext block replaces it for
                // the next block.
                plainMessage[i*8+j]=(byte)(destMsg[j]^deviation[j]);
                deviation[j]=subMsg[j];
            }
        }

        return plainMessage;
    }

}
