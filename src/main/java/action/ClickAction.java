package action;

/** A click's action, bound to a view by ViewAdapters.setClickAction. Implementers write either method. */
public interface ClickAction {
    default void perform() {
        invoke();
    }

    default void invoke() {
        perform();
    }
}
