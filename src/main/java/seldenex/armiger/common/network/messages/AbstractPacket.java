/*
 * Base for network messages that act as their own handler, where REQ is the concrete packet type.
 * onMessage hands the work to the receiving side's world thread. There it calls handleServerSide
 * with the sending server player, or handleClientSide with the local client player.
 */
package seldenex.armiger.common.network.messages;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public abstract class AbstractPacket<REQ extends IMessage> implements IMessage, IMessageHandler<REQ, REQ> {
	@Override
	public REQ onMessage(REQ message, final MessageContext ctx) {
		// Run the handler on the thread that owns the receiving side
		FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(new Runnable() {
			@Override
			public void run() {
				if (ctx.side == Side.SERVER) {
					handleServerSide(message, ctx.getServerHandler().field_147369_b);
				} else {
					handleClientSide(message, FMLClientHandler.instance().getClient().field_71439_g);
				}
			}
		});

		// Returning null means no reply message is sent back.
		return null;
	}

	public abstract void handleClientSide(REQ message, EntityPlayer player);

	public abstract void handleServerSide(REQ message, EntityPlayer player);
}
