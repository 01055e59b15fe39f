// Stand-in for ScanKit's scan options (the library is not served here): the type only; a null
// options object scans every format.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
}
