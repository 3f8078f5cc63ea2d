/*
 * Forwards a payment result map to the game as one JSON string through Unity's message call.
 */
package com.privirix.son;

import java.util.Map;

import org.json.JSONObject;

import com.unity3d.player.UnityPlayer;

public class ChargeDelegate {

	// 将支付结果以 JSON 交给游戏的 ChargeDelegate 对象
	public static void OnChargeResult(Map<String, String> result) {
		UnityPlayer.UnitySendMessage("ChargeDelegate", "OnChargeResult", new JSONObject(result).toString());
	}
}
