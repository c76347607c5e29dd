/*
 * Mutable record of one button: its index, a soft-key code that starts at 0, a key-state value and
 * whether it is pressed. Every field is public and also reachable through plain getters and
 * setters.
 */
package zalmenia;

public class ButtonState {
   public int buttonIndex;
   public int softKey;
   public int keyState;
   public boolean pressed;

   public ButtonState() {
      this.softKey = 0;
   }

   /**
    * Only the index is set; keyState stays 0 and pressed stays false.
    */
   public ButtonState(int buttonIdx) {
      this.softKey = 0;
      this.buttonIndex = buttonIdx;
   }

   public int getButtonIndex() {
      return this.buttonIndex;
   }

   public int getSoftKey() {
      return this.softKey;
   }

   public int getKeyState() {
      return this.keyState;
   }

   public boolean isPressed() {
      return this.pressed;
   }

   public void setButtonIndex(int buttonIndex) {
      this.buttonIndex = buttonIndex;
   }

   public void setSoftKey(int softKey) {
      this.softKey = softKey;
   }

   public void setKeyState(int keyState) {
      this.keyState = keyState;
   }

   public void setPressed(boolean pressed) {
      this.pressed = pressed;
   }
}
