/*
 * Tests the parser by pushing byte streams through feed() into ProcessParse and checking what the
 * Recorder copied out of each callback, or what GetGnssDataGGA returns. NMEA-style sentences are
 * built by nmea(), which appends a correct checksum, and RTCM frames are built from hex strings by
 * hex(). The manager and recorder are instance fields joined in an instance initializer, so each
 * test starts from a fresh parser with the recorder registered. The RTCM tests set the parse type
 * to 1 first, and the others use the manager's initial type.
 */
package com.pellatec.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CDataParseManageTest {
  /** Copies each callback's values, since the native data may not outlive the call. */
  static class Recorder extends GnssOutputListener {
    /**
     * Each array keeps the getter order of its callback, so asserts pick fields by index. For
     * locations, 0-11 hold lat, lon, alt, solution type, hdop, undulation, age, base ID, hour,
     * minute, second and millisecond; 12-20 hold year, month, day, velocity, azimuth, pdop, vdop,
     * hrms and vrms.
     */
    final List<double[]> locations = new ArrayList<>();
    final List<String> satellites = new ArrayList<>();
    final List<double[]> stations = new ArrayList<>();
    final List<double[]> poses = new ArrayList<>();
    /**
     * Both reply overloads append here, and text replies carry a "text " prefix so one ordered
     * list can be compared whole.
     */
    final List<String> replies = new ArrayList<>();

    @Override public void OnGnssLocationCallBack(GnssLocationData d) {
      GnssDataTime t = d.getDatatime();
      locations.add(new double[] {d.getLatitude(), d.getLongitude(), d.getAltitude(), d.getSolutionType(), d.getHdop(),
          d.getUndulation(), d.getAgeOfDiff(), d.getNBaseId(), t.getHour(), t.getMinute(), t.getSecond(),
          t.getMillisecond(), t.getYear(), t.getMonth(), t.getDay(), d.getVelocity(), d.getAzimuth(), d.getPdop(),
          d.getVdop(), d.getHrms(), d.getVrms()});
    }

    @Override public void OnGnssSateInfoBack(GnssSateInfoList l) {
      // Each report becomes one string so it can be compared with a single assertEquals. It holds
      // the seven counts (in view, in lock, then locked GPS, GLONASS, BeiDou, SBAS, Galileo), a
      // bar, and one type:prn:status:elevation:azimuth:snr1:snr2:snr3 entry per satellite.
      StringBuilder s = new StringBuilder(String.format("%d %d %d %d %d %d %d |", l.getSatInView(), l.getSatInLock(),
          l.getGpsInLock(), l.getGlonassInLock(), l.getBdInLock(), l.getSbasInLock(), l.getGaileoInLock()));
      VectorGnssSateInfo list = l.getSateInfoList();
      for (int i = 0; i < list.size(); i++) {
        GnssSateInfo g = list.get(i);
        s.append(String.format(" %d:%d:%d:%.0f:%.0f:%.0f:%.0f:%.0f", g.getType(), g.getPrn(), g.getStatus(),
            g.getElevation(), g.getAzimuth(), g.getSnr1(), g.getSnr2(), g.getSnr3()));
      }
      satellites.add(s.toString());
    }

    @Override public void OnGnssRefStationCallBack(GnssRefStationData d) {
      stations.add(new double[] {d.getId(), d.getDiffType(), d.getLatitude(), d.getLongitude(), d.getAltitude()});
    }

    @Override public void OnGnssPoseSensorCallBack(PoseSensorData p) {
      // Flags are stored as 1 or 0 so they fit the double array. Index 0 is the OK flag, and 22
      // and 23 are the stationary and magnetic-interference flags.
      poses.add(new double[] {p.getBIsCalculateOK() ? 1 : 0, p.getDPitch(), p.getDRoll(), p.getDRot(), p.getDGyro_x(),
          p.getDGyro_y(), p.getDGyro_z(), p.getDAcc_x(), p.getDAcc_y(), p.getDAcc_z(), p.getDMag_x(), p.getDMag_y(),
          p.getDMag_z(), p.getDMag_x_2(), p.getDMag_y_2(), p.getDMag_z_2(), p.getDYaw(), p.getDYaw_2(), p.getDYaw_Y(),
          p.getDCorrect_x(), p.getDCorrect_y(), p.getDCorrect_h(), p.getBIsStationary() ? 1 : 0,
          p.getBIsMagneticInterference() ? 1 : 0, p.getDInclineAngle(), p.getDAzimuthAngle()});
    }

    @Override public void OnRtkRespondBack(boolean ok, RtkCommandType type, RtkCommandNode node, String value) {
      replies.add(type + " " + node + " " + ok + " " + value);
    }

    @Override public void OnRtkRespondBack(String text) {
      replies.add("text " + text);
    }
  }

  final CDataParseManage manage = new CDataParseManage();
  final Recorder recorder = new Recorder();

  {
    // JUnit 4 builds a new instance for every test method, so this runs once per test and no
    // parser state is shared.
    manage.RegGnssOutputListener(recorder);
  }

  /**
   * The checksum is the XOR of every body character, written as two uppercase hex digits. For body
   * "A" it is 0x41, which gives "$A*41". No line ending is added, so callers append it.
   */
  static String nmea(String body) {
    int sum = 0;
    for (char c : body.toCharArray()) sum ^= c;
    return String.format("$%s*%02X", body, sum);
  }

  boolean feed(String text) {
    return feed(text.getBytes(StandardCharsets.US_ASCII));
  }

  boolean feed(byte[] bytes) {
    // Across these tests ProcessParse returns true only for calls in which at least one valid
    // sentence or frame ends.
    return manage.ProcessParse(bytes, bytes.length);
  }

  /**
   * 4717.11399 N is 47 + 17.11399/60 = 47.2852331667 degrees, and 00833.91590 E is 8 + 33.9159/60
   * = 8.565265. Quality 4 becomes the solution type, age 1.5 is reported as 1, station 0012 as 12,
   * and 092725.25 as 9:27:25 with 250 ms.
   */
  static final String GGA_NE = nmea("GPGGA,092725.25,4717.11399,N,00833.91590,E,4,08,1.01,499.6,M,48.0,M,1.5,0012");
  /**
   * S and W negate the coordinates: 3351.54 gives -(33 + 51.54/60) = -33.859, and 15112.78 gives
   * -151.213. The empty age and station fields come out as 0.
   */
  static final String GGA_SW = nmea("GPGGA,235959.00,3351.5400,S,15112.7800,W,1,05,2.5,-12.3,M,-30.1,M,,");

  @Test public void ggaReportsLocationWithSignedDegrees() {
    // The second sentence ends with a bare LF, and it is still decoded.
    assertTrue(feed(GGA_NE + "\r\n" + GGA_SW + "\n"));
    assertEquals(2, recorder.locations.size());
    assertArrayEquals(new double[] {47.28523316667, 8.56526500, 499.6, 4, 1.01, 48.0, 1, 12, 9, 27, 25, 250},
        Arrays.copyOf(recorder.locations.get(0), 12), 1e-6);
    assertArrayEquals(new double[] {-33.859, -151.213, -12.3, 1, 2.5, -30.1, 0, 0, 23, 59, 59, 0},
        Arrays.copyOf(recorder.locations.get(1), 12), 1e-6);
  }

  @Test public void ggaStringIsTheLastGgaSentence() {
    assertEquals("", manage.GetGnssDataGGA());
    feed(GGA_NE + "\r\n" + nmea("GPGSA,A,3,01,,,,,,,,,,,,1.8,0.9,1.5") + "\r\n" + GGA_SW + "\r\n");
    // Only the last GGA is kept, without its line ending, and the GSA between them does not change
    // it.
    assertEquals(GGA_SW, manage.GetGnssDataGGA());
  }

  @Test public void sentenceWithWrongChecksumIsDropped() {
    // The first line replaces the two checksum digits with 00, and the second drops the asterisk
    // and both digits. Neither sentence is accepted.
    assertFalse(feed(GGA_NE.substring(0, GGA_NE.length() - 2) + "00\r\n"));
    assertFalse(feed(GGA_NE.substring(0, GGA_NE.length() - 3) + "\r\n"));
    assertTrue(recorder.locations.isEmpty());
    assertEquals("", manage.GetGnssDataGGA());
  }

  @Test public void sentenceSplitOverTwoCallsIsDecodedOnce() {
    // The first 30 characters hold no complete sentence. The parser keeps them, so the second call
    // completes exactly one location.
    assertFalse(feed(GGA_NE.substring(0, 30)));
    assertTrue(feed(GGA_NE.substring(30) + "\r\n"));
    assertEquals(1, recorder.locations.size());
  }

  @Test public void noCallbackAfterUnregisterButGgaIsKept() {
    manage.UnRegGnssOutputListener();
    // With no listener, the location, the plain line and the PCMDR reply are all dropped, yet the
    // GGA string is still updated.
    assertTrue(feed(GGA_NE + "\r\nplain text\r\n" + nmea("PCMDR,SET,WORKMODE,OK,ROVER") + "\r\n"));
    assertEquals(0, recorder.locations.size() + recorder.replies.size());
    assertEquals(GGA_NE, manage.GetGnssDataGGA());
  }

  @Test public void rmcGsaGstCompleteTheNextLocation() {
    // RMC, GSA and GST come before the GGA, and their values appear in the location that GGA
    // fires. Here 10.0 knots becomes 5.14444 m/s and course 45.5 becomes the azimuth. GSA gives
    // pdop 1.8 and vdop 1.5. GST errors 0.03 and 0.04 give hrms 0.05, matching sqrt(0.03² +
    // 0.04²), and its altitude error 0.05 is vrms.
    feed(nmea("GNRMC,120000.00,A,3000.0,N,12000.0,E,10.0,45.5,171226,,,D") + "\r\n"
        + nmea("GPGSA,A,3,01,05,,,,,,,,,,,1.8,0.9,1.5") + "\r\n"
        + nmea("GPGST,120000.00,1.0,0.5,0.3,10,0.03,0.04,0.05") + "\r\n" + GGA_NE + "\r\n");
    assertArrayEquals(new double[] {2026, 12, 17, 5.14444, 45.5, 1.8, 1.5, 0.05, 0.05},
        Arrays.copyOfRange(recorder.locations.get(0), 12, 21), 1e-5);
  }

  @Test public void gsvGroupsReportSatellitesWithStatusFromGsa() {
    feed(GGA_NE + "\r\n" + nmea("GPGSA,A,3,01,33,,,,,,,,,,,1.8,0.9,1.5") + "\r\n"
        + nmea("GLGSA,A,3,70,,,,,,,,,,,,1.8,0.9,1.5") + "\r\n" + nmea("BDGSA,A,3,11,,,,,,,,,,,,1.8,0.9,1.5") + "\r\n"
        + nmea("GPGSV,2,1,04,01,40,100,45,05,30,200,40,33,50,150,38,20,5,20,20") + "\r\n"
        + nmea("GPGSV,2,2,04,09,10,300,30") + "\r\n" + nmea("GPGSV,1,1,02,01,40,100,41,33,50,150,36,8") + "\r\n"
        + nmea("GLGSV,1,1,02,70,60,80,44,71,20,90,33") + "\r\n" + nmea("GBGSV,1,1,01,11,70,10,47") + "\r\n");
    assertEquals(4, recorder.satellites.size()); // one per GSV group: GPS, GPS second signal, GLONASS, BeiDou
    // Status 1 marks PRNs listed in a GSA of the same system: 1, 33, 70 and 11. The GPGSV group
    // ending in signal ID 8 fills snr2 of PRNs 1 and 33 (41 and 36) instead of adding satellites.
    // PRN 33 gets type 3 and counts as SBAS, so the 4 locks split one each across GPS, GLONASS,
    // BeiDou and SBAS.
    assertEquals("8 4 1 1 1 1 0 | 0:1:1:40:100:45:41:0 0:5:0:30:200:40:0:0 3:33:1:50:150:38:36:0 0:20:0:5:20:20:0:0"
        + " 0:9:0:10:300:30:0:0 1:70:1:60:80:44:0:0 1:71:0:20:90:33:0:0 2:11:1:70:10:47:0:0", recorder.satellites.get(3));
    // After the next GGA the report holds only this satellite, with no locks, so earlier GSV
    // entries and GSA locks do not carry over.
    feed(GGA_SW + "\r\n" + nmea("GAGSV,1,1,01,11,70,10,47") + "\r\n");
    assertEquals("1 0 0 0 0 0 0 | 4:11:0:70:10:47:0:0", recorder.satellites.get(4));
  }

  @Test public void gnGsaTakesItsSystemFromTheSystemId() {
    // The final GNGSA field picks the system: 3 gives PRN 11 to Galileo, and 4 gives PRN 12 to
    // BeiDou. The BeiDou entries 2:11:0 and 2:12:1 show that a lock applies only within its own
    // system, and the second report keeps the Galileo satellites from the first.
    feed(nmea("GNGSA,A,3,11,,,,,,,,,,,,1.6,0.8,1.4,3") + "\r\n" + nmea("GNGSA,A,3,12,,,,,,,,,,,,1.6,0.8,1.4,4") + "\r\n"
        + nmea("GAGSV,1,1,02,11,70,10,47,12,15,20,28") + "\r\n" + nmea("GBGSV,1,1,02,11,70,10,47,12,15,20,28") + "\r\n");
    assertEquals("2 1 0 0 0 0 1 | 4:11:1:70:10:47:0:0 4:12:0:15:20:28:0:0", recorder.satellites.get(0));
    assertEquals("4 2 0 0 1 0 1 | 4:11:1:70:10:47:0:0 4:12:0:15:20:28:0:0 2:11:0:70:10:47:0:0 2:12:1:15:20:28:0:0",
        recorder.satellites.get(1));
  }

  @Test public void psensReportsPoseAndShortOneIsDropped() {
    StringBuilder fields = new StringBuilder("PSENS,1");
    double[] expected = new double[26];
    expected[0] = 1;
    for (int i = 1; i < 26; i++) {
      // Field i holds i + 0.5, except fields 22 and 23, which carry the flags 1 and 0 as integers.
      // With the leading OK flag, this gives 26 values, one per pose slot.
      expected[i] = i == 22 ? 1 : i == 23 ? 0 : i + 0.5;
      fields.append(',').append(i == 22 || i == 23 ? String.valueOf((int) expected[i]) : String.valueOf(expected[i]));
    }
    // The three-value PSENS yields no pose, and the call still returns true because the full
    // sentence after it is decoded.
    assertTrue(feed(nmea("PSENS,1,2.5,3.5") + "\r\n" + nmea(fields.toString()) + "\r\n"));
    assertEquals(1, recorder.poses.size());
    assertArrayEquals(expected, recorder.poses.get(0), 1e-9);
  }

  @Test public void pcmdrRepliesGoToTheTypedCallback() {
    // OK or FAIL sets the flag, and every later field is rejoined with commas into the value, as
    // the three BASEPOS numbers show.
    feed(nmea("PCMDR,SET,WORKMODE,OK,ROVER") + "\r\n" + nmea("PCMDR,GET,BASEPOS,OK,30.1234,120.5678,45.6") + "\r\n"
        + nmea("PCMDR,SET,DATALINK,FAIL,radio busy") + "\r\n");
    assertEquals(Arrays.asList("RTK_CMD_SET RTK_NODE_WORKMODE true ROVER",
        "RTK_CMD_GET RTK_NODE_BASEPOS true 30.1234,120.5678,45.6", "RTK_CMD_SET RTK_NODE_DATALINK false radio busy"),
        recorder.replies);
  }

  @Test public void unknownPcmdrAndPlainTextGoToTheTextCallback() {
    String unknownNode = nmea("PCMDR,SET,ANTENNA,OK,1"), unknownType = nmea("PCMDR,RESET,WORKMODE,OK,1");
    // An unknown node or command type sends the whole sentence, including $ and checksum, to the
    // text callback, as does a non-NMEA line. The empty line produces no callback.
    feed(unknownNode + "\r\n" + unknownType + "\r\nRECEIVER READY\r\n\r\n");
    assertEquals(Arrays.asList("text " + unknownNode, "text " + unknownType, "text RECEIVER READY"), recorder.replies);
  }

  // 1005 of station 2003 at 31.2345678, 121.4567891, 12.3456 m; a 1074; 1006 of station 4095 at -33.8765432,
  // -70.6543219, 2567.8912 m.
  static final String RTCM_1005 = "d300133ed7d303395e1d3a930ad764de6707a7e61cfdb8bbff";
  static final String RTCM_1074 = "d3000843200100000030394a95dd";
  static final String RTCM_1006 = "d300153eefff03041716141734599d86f037c4125a8805dc74b766";

  static byte[] hex(String hex) {
    byte[] bytes = new byte[hex.length() / 2];
    // parseInt gives 0-255 and the cast wraps values above 127, so "d3" becomes 211 and then -45.
    // An odd trailing digit is ignored.
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return bytes;
  }

  @Test public void rtcmReferenceStationsFrom1005And1006() {
    manage.SetParseTpye(1);
    // The leading bytes 01 02 are noise. The 25-byte 1005 frame and the 14-byte 1074 frame end at
    // offsets 27 and 41, so the cut at 40 leaves the 1074 one byte short. The first call is true
    // from the 1005 alone, and the 1074 adds no station.
    byte[] stream = hex("0102" + RTCM_1005 + RTCM_1074 + RTCM_1006);
    assertTrue(feed(Arrays.copyOf(stream, 40)));
    assertTrue(feed(Arrays.copyOfRange(stream, 40, stream.length)));
    assertEquals(2, recorder.stations.size());
    assertArrayEquals(new double[] {2003, 1005, 31.2345678, 121.4567891}, Arrays.copyOf(recorder.stations.get(0), 4), 1e-7);
    assertArrayEquals(new double[] {4095, 1006, -33.8765432, -70.6543219}, Arrays.copyOf(recorder.stations.get(1), 4), 1e-7);
    assertEquals(12.3456, recorder.stations.get(0)[4], 1e-3);
    assertEquals(2567.8912, recorder.stations.get(1)[4], 1e-3);
  }

  @Test public void rtcmFrameWithBrokenCrcIsSkipped() {
    manage.SetParseTpye(1);
    byte[] broken = hex(RTCM_1006);
    // Flipping one bit inside the frame makes its CRC check fail.
    broken[10] ^= 1;
    assertFalse(feed(broken));
    assertTrue(feed(hex("d30002" + RTCM_1005))); // a false start whose length runs into the next frame
    // Exactly one station, with ID 2003, shows that the parser rejected the two-byte false frame
    // and then found the 1005 frame starting inside the bytes that header claimed.
    assertEquals(1, recorder.stations.size());
    assertEquals(2003, recorder.stations.get(0)[0], 0);
  }
}
