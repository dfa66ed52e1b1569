// Stand-in for the 4399 billing SDK: no order is ever paid, so every recharge
// tells the listener handed to init that the goods are not delivered.
package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

	public interface SingleRechargeListener {
		boolean notifyDeliverGoods(boolean success, RechargeOrder order);

		void onRechargeFinished(boolean success, String message);
	}

	private static final SingleOperateCenter instance = new SingleOperateCenter();
	private SingleRechargeListener listener;

	public static SingleOperateCenter getInstance() {
		return instance;
	}

	public void init(Context context, SingleRechargeListener listener) {
		this.listener = listener;
	}

	public void recharge(Context context, String amount, String product) {
		listener.notifyDeliverGoods(false, new RechargeOrder());
	}
}
