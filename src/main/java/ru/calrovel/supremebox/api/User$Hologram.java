package ru.calrovel.supremebox.api;

import ru.calrovel.supremebox.ConfigCrypto;

class User$Hologram {
    static String 亙(String s) {
        return ConfigCrypto.decode(s);
    }
}
