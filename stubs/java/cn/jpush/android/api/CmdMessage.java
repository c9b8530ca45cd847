// Stands in for CmdMessage of the JPush SDK (not rebuilt here): the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
