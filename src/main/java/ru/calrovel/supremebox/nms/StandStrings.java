package ru.calrovel.supremebox.nms;

import ru.calrovel.supremebox.ConfigCrypto;

class StandStrings {
    static String decode(String s) {
        return ConfigCrypto.decode(s);
    }
}
