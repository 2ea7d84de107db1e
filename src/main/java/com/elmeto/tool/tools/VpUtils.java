/*
 * Connects Android pagers to navigation widgets and fragment adapters. The
 * bindBottomNavigationView overloads map each menu index to that item's id, then add a listener on
 * each side so that choosing a menu item turns the pager and turning the pager selects the item.
 * The public ViewPager2 adapter overloads take the fragment manager and lifecycle from an activity
 * or from a fragment's child manager, then call the private overload. That overload sets a
 * FragmentStateAdapter and, when tabs already exist, snapshots them and rebuilds them through a
 * TabLayoutMediator. The ViewPager overload sets a FragmentPagerAdapter whose titles come from the
 * caller or from a TabLayout placed inside the pager.
 */
package com.elmeto.tool.tools;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的工具类
 */
public class VpUtils {

	/** 绑定并同步BottomNavigationView选中项和ViewPager页面切换 */
	public static void bindBottomNavigationView(ViewPager viewPager, BottomNavigationView bottomNavigationView, boolean smoothScroll) {
		// Keys are menu positions and values are item ids, so the position equals the page index.
		// For example, menu ids [a, b, c] map 0→a, 1→b, 2→c.
		SparseIntArray itemIds = new SparseIntArray();
		int menuSize = bottomNavigationView.getMenu().size();
		if (menuSize > 0) {
			for (int i = 0; i < menuSize; i++) {
				itemIds.put(i, bottomNavigationView.getMenu().getItem(i).getItemId());
			}
			// The first item is selected before the listener is installed, so this first selection
			// does not move the pager.
			bottomNavigationView.setSelectedItemId(itemIds.get(0));
			bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
                // Finds the position holding the tapped id and uses it as the page index. For
                // example, tapping b gives position 1, which moves to page 1.
                int index = itemIds.indexOfValue(menuItem.getItemId());
                if (index >= 0) {
                    viewPager.setCurrentItem(itemIds.keyAt(index), smoothScroll);
                    return true;
                } else {
                    return false;
                }
            });
			viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					super.onPageSelected(position);
					// The menu item id for the page. A page past the last menu entry yields 0.
					int itemId = itemIds.get(position);
					if (itemId >= 0) {
						bottomNavigationView.setSelectedItemId(itemId);
					}
				}
			});
		}
	}

	/** 绑定并同步BottomNavigationView选中项和ViewPager2页面切换 */
	public static void bindBottomNavigationView(ViewPager2 viewPager2, BottomNavigationView bottomNavigationView, boolean smoothScroll) {
		SparseIntArray itemIds = new SparseIntArray();
		int menuSize = bottomNavigationView.getMenu().size();
		if (menuSize > 0) {
			for (int i = 0; i < menuSize; i++) {
				itemIds.put(i, bottomNavigationView.getMenu().getItem(i).getItemId());
			}
			// Selects the first item before the listener exists, so the pager is not moved here.
			bottomNavigationView.setSelectedItemId(itemIds.get(0));
			bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
                int index = itemIds.indexOfValue(menuItem.getItemId());
                if (index >= 0) {
                    viewPager2.setCurrentItem(itemIds.keyAt(index), smoothScroll);
                    return true;
                } else {
                    return false;
                }
            });
			viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
				@Override
				public void onPageSelected(int position) {
					super.onPageSelected(position);
					// SparseIntArray.get returns 0 when a position has no menu entry.
					int itemId = itemIds.get(position);
					if (itemId >= 0) {
						bottomNavigationView.setSelectedItemId(itemId);
					}
				}
			});
		}
	}

	/**
	 * 初始化ViewPager2适配器
	 *
	 * @param activity activity
	 * @param viewPager2 viewPager
	 * @param fragmentList 页面集合
	 */
	public static void bindFragmentAdapter(FragmentActivity activity, ViewPager2 viewPager2, List<Fragment> fragmentList,
			TabLayout tabLayout, boolean smoothScroll) {
		bindFragmentAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), viewPager2, fragmentList, tabLayout, smoothScroll);
	}

	/**
	 * 初始化ViewPager2适配器
	 *
	 * @param fragment 	fragment
	 * @param viewPager2 viewPager
	 * @param fragmentList 页面集合
	 */
	public static void bindFragmentAdapter(Fragment fragment, ViewPager2 viewPager2, List<Fragment> fragmentList,
			TabLayout tabLayout, boolean smoothScroll) {
		bindFragmentAdapter(fragment.getChildFragmentManager(), fragment.getLifecycle(), viewPager2, fragmentList, tabLayout, smoothScroll);
	}

	/**
	 * 初始化ViewPager适配器
	 *
	 * @param manager 	  FragmentManager
	 * @param viewPager   ViewPager
	 * @param fragments   页面集合
	 * @param titles      标题
	 */
	public static void bindFragmentAdapter(ViewPager viewPager, @NonNull FragmentManager manager, List<Fragment> fragments, List<CharSequence> titles) {
		// If titles is null, the titles are read from the tab texts of a TabLayout inside the
		// pager in XML. That list is empty when there is no such TabLayout.
		List<CharSequence> finalTitles = titles == null ? getXmlTabItemTexts(viewPager) : titles;
		viewPager.setAdapter(new FragmentPagerAdapter(manager) {
			@NonNull
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}

			@Nullable
			@Override
			public CharSequence getPageTitle(int position) {
				// Titles are used only when there is exactly one per fragment. Otherwise every
				// page title is null.
				if (finalTitles != null && finalTitles.size() == getCount()) {
					return finalTitles.get(position);
				} else {
					return null;
				}
			}
		});
	}

	/** 初始化ViewPager2适配器 */
	private static void bindFragmentAdapter(FragmentManager manager, Lifecycle lifecycle, ViewPager2 viewPager2, List<Fragment> fragmentList,
			TabLayout tabLayout, boolean smoothScroll) {
		viewPager2.setAdapter(new FragmentStateAdapter(manager, lifecycle) {
			@NonNull
			@Override
			public Fragment createFragment(int position) {
				// Returns the caller's own fragment instance for each position, not a new one.
				return fragmentList.get(position);
			}

			@Override
			public int getItemCount() {
				return fragmentList.size();
			}
		});
		if (tabLayout != null && tabLayout.getTabCount() > 0) {
			// The existing tabs, such as those declared in XML, are copied first because attach
			// removes all tabs and rebuilds them from the adapter.
			List<TabLayout.Tab> tabs = new ArrayList<>();
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TabLayout.Tab tab = tabLayout.newTab();
				copyTab(tabLayout.getTabAt(i), tab);
				tabs.add(tab);
			}
			// Each page position reads the copied tab at the same index. The tab list therefore
			// needs at least as many entries as fragmentList.
			TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> copyTab(tabs.get(position), tab));
			mediator.attach();
			if (!smoothScroll) {
				// With smoothScroll off, this listener moves to the selected tab's page without
				// animation.
				tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						viewPager2.setCurrentItem(tab.getPosition(), false);
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {

					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {

					}
				});
			}
		}
	}

	/** 获取ViewPager xml 布局中的TabItem文字 */
	private static List<CharSequence> getXmlTabItemTexts(ViewPager pager) {
		List<CharSequence> titles = new ArrayList<>();
		int adapterChildCount = pager.getChildCount();
		if (adapterChildCount > 0) {
			for (int i = 0; i < adapterChildCount; i++) {
				View child = pager.getChildAt(i);
				// Only the first TabLayout among the pager's direct children is read, and the
				// break stops the search there.
				if (child instanceof TabLayout) {
					TabLayout tabLayout = (TabLayout) child;
					int layoutChildCount = tabLayout.getTabCount();
					if (layoutChildCount > 0) {
						for (int j = 0; j < layoutChildCount; j++) {
							titles.add(tabLayout.getTabAt(j).getText());
						}
					}
					break;
				}
			}
		}
		return titles;
	}

	/** 复制选项卡属性 */
	private static void copyTab(TabLayout.Tab original, TabLayout.Tab newTab) {
		// A null original leaves newTab with its defaults. Otherwise the chained setters copy the
		// tag, icon, text, custom view, label visibility and content description.
		if (original != null) {
			newTab.setTag(original.getTag()).setIcon(original.getIcon()).setText(original.getText()).setCustomView(original.getCustomView())
					.setTabLabelVisibility(original.getTabLabelVisibility()).setContentDescription(original.getContentDescription());
		}
	}

}
