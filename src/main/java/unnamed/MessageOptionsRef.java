package unnamed;

import android.view.View;

import com.drabelix.app.LiveChatActivity;

/**
 * Function reference LiveChatActivity::showMessageOptions (view, message), as the chat adapter
 * calls it on a long-press. The name and descriptor only describe the target.
 */
public final class MessageOptionsRef implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public MessageOptionsRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object message) {
        ((LiveChatActivity) receiver).showMessageOptions((View) view, (ChatMessage) message);
        return UnitValue.INSTANCE;
    }
}
