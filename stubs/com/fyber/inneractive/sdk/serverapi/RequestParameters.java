// Stand-in for DT Exchange (Inneractive) SDK: the request capabilities; the stand-in plays no video or MRAID, so none are listed.
package com.fyber.inneractive.sdk.serverapi;

import java.util.List;

public class RequestParameters {
    public static List<Integer> supportedApis;
    public static List<Integer> supportedProtocols;
    public static List<String> supportedMimes;
}
