// Stand-in for DT Exchange (Inneractive) SDK: the video content controller (holds nothing).
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
}
