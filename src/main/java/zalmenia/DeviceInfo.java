/*
 * Mutable description of a connected device: its type, coordinate maxima, maximum pressure, and
 * text fields for serial number, vendor, product, version, firmware and model. vendor and version
 * start with fixed defaults, and the other strings start null. ZalmeNiaApi.getDeviceInfo hands out
 * the instance held by the manager for the active link.
 */
package zalmenia;

public class DeviceInfo {
   public int deviceType;
   public int maxX;
   public int maxY;
   public int maxPressure;
   public String serialNumber;
   public String vendor = "ACME";
   public String product;
   public String version = "1.0.10";
   public String firmware;
   public String model;

   /**
    * Leaves the numbers at 0 and the strings at their defaults.
    */
   public DeviceInfo() {
   }

   /**
    * Sets only the four numeric fields; the strings keep their defaults or null.
    */
   public DeviceInfo(int devType, int maxX, int maxY, int maxPressure) {
      this.deviceType = devType;
      this.maxX = maxX;
      this.maxY = maxY;
      this.maxPressure = maxPressure;
   }

   public int getDeviceType() {
      return this.deviceType;
   }

   public int getMaxX() {
      return this.maxX;
   }

   public int getMaxY() {
      return this.maxY;
   }

   public int getMaxPressure() {
      return this.maxPressure;
   }

   public String getProduct() {
      return this.product;
   }

   public String getSerialNumber() {
      return this.serialNumber;
   }

   public String getVendor() {
      return this.vendor;
   }

   public String getVersion() {
      return this.version;
   }

   public void setDeviceType(int deviceType) {
      this.deviceType = deviceType;
   }

   public void setMaxX(int maxX) {
      this.maxX = maxX;
   }

   public void setMaxY(int maxY) {
      this.maxY = maxY;
   }

   public void setMaxPressure(int maxPressure) {
      this.maxPressure = maxPressure;
   }

   public void setProduct(String product) {
      this.product = product;
   }

   public void setSerialNumber(String serialnum) {
      this.serialNumber = serialnum;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      // Lists every field except firmware and model, and labels serialNumber as serialnum. Null
      // strings print as the text null.
      return "DeviceInfo{deviceType=" + this.deviceType + ", maxX=" + this.maxX + ", maxY=" + this.maxY + ", maxPressure=" + this.maxPressure + ", serialnum='" + this.serialNumber + '\'' + ", vendor='"
         + this.vendor + '\'' + ", product='" + this.product + '\'' + ", version='" + this.version + '\'' + '}';
   }
}
