package ru.calrovel.supremebox.api;

import ru.calrovel.supremebox.ConfigCrypto;

class User$0 {
    static String 阦(String s) {
        return ConfigCrypto.decode(s);
    }
}
