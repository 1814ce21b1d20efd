package app.bridge;

public final class GestureHelpHandler extends FunctionBase implements TwoArgFunction {
    public static final GestureHelpHandler INSTANCE = new GestureHelpHandler();

    public GestureHelpHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object view) {
        BaseHost host = (Host) receiver;
        Browser.openUrl(host.owner, "https://help.app.example/article/7-gesture-navigation");
        return VoidResult.INSTANCE;
    }
}
