// Stand-in for the Minecraft server internals (v1_8_R3): a player's connection; there is no client,
// so the packets sent are only kept.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    final List<Packet> sent = new ArrayList<>();

    public void sendPacket(Packet packet) {
        sent.add(packet);
    }
}
