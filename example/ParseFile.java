// Example: feeds a file of receiver bytes to gnssparselib in small chunks and prints each callback.
// Usage: java -Djava.library.path=target -cp target/classes example/ParseFile.java FILE [PARSE_TYPE]
import com.pellatec.parse.*;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Reads the whole file given as the first argument, feeds it to the parser in 16-byte pieces,
 * prints one line per callback as it fires, and ends with the last GGA string. Missing arguments
 * throw ArrayIndexOutOfBoundsException.
 */
public class ParseFile {
  public static void main(String[] args) throws Exception {
    byte[] bytes = Files.readAllBytes(Paths.get(args[0]));
    CDataParseManage manage = new CDataParseManage();
    // The optional second argument sets the parse type and defaults to 0; the tests switch to 1
    // before feeding RTCM frames. A non-numeric value throws NumberFormatException.
    manage.SetParseTpye(args.length > 1 ? Integer.parseInt(args[1]) : 0);
    // Each override only prints, and it reads every value inside the callback itself.
    GnssOutputListener listener = new GnssOutputListener() {
      @Override public void OnGnssLocationCallBack(GnssLocationData d) {
        GnssDataTime t = d.getDatatime();
        // Latitude and longitude get eight decimals. Age of differential and base ID are integers,
        // so they use %d.
        System.out.printf("location lat=%.8f lon=%.8f alt=%.3f type=%d hdop=%.2f pdop=%.2f vdop=%.2f hrms=%.3f vrms=%.3f"
            + " undulation=%.2f age=%d base=%d velocity=%.3f azimuth=%.2f time=%04d-%02d-%02d %02d:%02d:%02d.%03d%n",
            d.getLatitude(), d.getLongitude(), d.getAltitude(), d.getSolutionType(), d.getHdop(), d.getPdop(), d.getVdop(),
            d.getHrms(), d.getVrms(), d.getUndulation(), d.getAgeOfDiff(), d.getNBaseId(), d.getVelocity(), d.getAzimuth(),
            t.getYear(), t.getMonth(), t.getDay(), t.getHour(), t.getMinute(), t.getSecond(), t.getMillisecond());
      }

      @Override public void OnGnssSateInfoBack(GnssSateInfoList l) {
        StringBuilder sats = new StringBuilder();
        VectorGnssSateInfo list = l.getSateInfoList();
        for (int i = 0; i < list.size(); i++) {
          GnssSateInfo s = list.get(i);
          // Each satellite becomes type:prn/status/elevation/azimuth/snr1/snr2/snr3, and %.0f
          // rounds the angles and signal values to whole numbers.
          sats.append(String.format(" %d:%d/%d/%.0f/%.0f/%.0f/%.0f/%.0f", s.getType(), s.getPrn(), s.getStatus(),
              s.getElevation(), s.getAzimuth(), s.getSnr1(), s.getSnr2(), s.getSnr3()));
        }
        System.out.printf("satellites view=%d lock=%d gps=%d glonass=%d bd=%d sbas=%d galileo=%d [type:prn/status/elev/az/snr1/snr2/snr3]%s%n",
            l.getSatInView(), l.getSatInLock(), l.getGpsInLock(), l.getGlonassInLock(), l.getBdInLock(),
            l.getSbasInLock(), l.getGaileoInLock(), sats);
      }

      @Override public void OnGnssRefStationCallBack(GnssRefStationData d) {
        System.out.printf("station id=%d diffType=%d lat=%.9f lon=%.9f alt=%.4f%n",
            d.getId(), d.getDiffType(), d.getLatitude(), d.getLongitude(), d.getAltitude());
      }

      @Override public void OnGnssPoseSensorCallBack(PoseSensorData p) {
        System.out.printf("pose ok=%b pitch=%s roll=%s rot=%s gyro=%s,%s,%s acc=%s,%s,%s mag=%s,%s,%s mag2=%s,%s,%s"
            + " yaw=%s yaw2=%s yawY=%s correct=%s,%s,%s stationary=%b magInterference=%b incline=%s azimuth=%s%n",
            p.getBIsCalculateOK(), p.getDPitch(), p.getDRoll(), p.getDRot(), p.getDGyro_x(), p.getDGyro_y(), p.getDGyro_z(),
            p.getDAcc_x(), p.getDAcc_y(), p.getDAcc_z(), p.getDMag_x(), p.getDMag_y(), p.getDMag_z(), p.getDMag_x_2(),
            p.getDMag_y_2(), p.getDMag_z_2(), p.getDYaw(), p.getDYaw_2(), p.getDYaw_Y(), p.getDCorrect_x(),
            p.getDCorrect_y(), p.getDCorrect_h(), p.getBIsStationary(), p.getBIsMagneticInterference(),
            p.getDInclineAngle(), p.getDAzimuthAngle());
      }

      // The tests show that recognised PCMDR replies reach this typed overload, while unknown
      // replies and plain text lines reach the string overload below.
      @Override public void OnRtkRespondBack(boolean ok, RtkCommandType type, RtkCommandNode node, String value) {
        System.out.println("reply " + type + " " + node + " ok=" + ok + " value=" + value);
      }

      @Override public void OnRtkRespondBack(String text) {
        System.out.println("text " + text);
      }
    };
    // This must be registered before the loop, or nothing is printed. The tests show that decoding
    // without a listener still updates the GGA string.
    manage.RegGnssOutputListener(listener);
    // Small pieces split sentences and frames across calls, so the parser has to buffer partial
    // input. A 40-byte file, for example, is fed as 16, 16 and 8 bytes, and an empty file is never
    // fed at all.
    for (int i = 0; i < bytes.length; i += 16) {
      byte[] chunk = Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 16));
      // The return value is ignored here, because the callbacks already report everything decoded.
      manage.ProcessParse(chunk, chunk.length);
    }
    // This prints the last GGA sentence seen, or an empty string if none arrived.
    System.out.println("GGA " + manage.GetGnssDataGGA());
  }
}
